package com.dordalix.spyapp;

import unnamed.bx;

class ShowPanelCommand extends unnamed.aj
{
  
  final SpyMidlet midlet;
  
  ShowPanelCommand(SpyMidlet nativeclass, String name)
  {
    super(name);
    midlet = nativeclass;
  }
  
  public void b(bx event)
  {
    // Redisplays the current form without rebuilding it.
    SpyMidlet.getCurrentForm(midlet).al_2();
  }
}
