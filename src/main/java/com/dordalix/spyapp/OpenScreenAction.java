/*
 * Listener that builds a search form for the event source, cast to a String, passing the current
 * form, and shows it.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

class OpenScreenAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  OpenScreenAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    SpyMidlet.buildSearchForm(midlet, (String)event.getSource(), SpyMidlet.getCurrentForm(midlet)).show();
  }
}
