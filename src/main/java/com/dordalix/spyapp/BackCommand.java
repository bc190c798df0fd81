package com.dordalix.spyapp;

import unnamed.Platform;
import unnamed.bx;

class BackCommand extends unnamed.aj
{
  
  final SpyMidlet midlet;
  
  BackCommand(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // Same effect as BackAction, for use where a command object is needed.
    Platform.instance().exit();
  }
}
