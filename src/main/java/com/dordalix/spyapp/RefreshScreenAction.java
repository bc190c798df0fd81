package com.dordalix.spyapp;

import unnamed.bx;

class RefreshScreenAction extends unnamed.aj
{
  
  final SpyMidlet midlet;
  
  RefreshScreenAction(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // A fresh main menu is built each time, so labels follow the current locale.
    SpyMidlet.setCurrentForm(midlet, SpyMidlet.buildMainMenu(midlet));
    SpyMidlet.getCurrentForm(midlet).al_2();
  }
}
