/*
 * Command that rebuilds the main menu, stores it as the current form, and then displays it by
 * calling back() on it.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.Command;

class RefreshScreenAction extends Command
{
  
  final SpyMidlet midlet;
  
  RefreshScreenAction(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    SpyMidlet.setCurrentForm(midlet, SpyMidlet.buildMainMenu(midlet));
    SpyMidlet.getCurrentForm(midlet).back();
  }
}
