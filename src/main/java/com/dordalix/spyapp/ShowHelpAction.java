/*
 * Listener that builds a message form from the HELP_TEXT string key and shows it.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

class ShowHelpAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  ShowHelpAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    SpyMidlet.buildMessageForm(midlet, "HELP_TEXT").show();
  }
}
