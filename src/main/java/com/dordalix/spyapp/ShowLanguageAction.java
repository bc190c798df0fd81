package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

/**
 * Listener that builds the language menu and shows it.
 */
class ShowLanguageAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  ShowLanguageAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // Reopens the language menu once a language is stored.
    SpyMidlet.buildLanguageMenu(midlet).show();
  }
}
