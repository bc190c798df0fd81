package com.dordalix.spyapp;

import unnamed.bx;

class ShowPanelCommand extends unnamed.aj
{
  
  final SpyMidlet midlet;
  
  ShowPanelCommand(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // Redisplays the current form without rebuilding it.
    SpyMidlet.getCurrentForm(midlet).al_2();
  }
}
