package com.dordalix.spyapp;

import unnamed.bx;
import unnamed.by;

class ShowPanelAction implements by
{
  
  final SpyMidlet midlet;
  
  ShowPanelAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // Redisplays the current form without rebuilding it.
    SpyMidlet.getCurrentForm(midlet).al_2();
  }
}
