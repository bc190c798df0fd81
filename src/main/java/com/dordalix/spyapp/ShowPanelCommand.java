package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.Command;

class ShowPanelCommand extends Command
{
  
  final SpyMidlet midlet;
  
  ShowPanelCommand(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // Redisplays the current form without rebuilding it.
    SpyMidlet.getCurrentForm(midlet).back();
  }
}
