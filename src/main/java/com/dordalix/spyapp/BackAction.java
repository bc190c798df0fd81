package com.dordalix.spyapp;

import unnamed.Platform;
import unnamed.bx;
import unnamed.by;

class BackAction implements by
{
  
  final SpyMidlet midlet;
  
  BackAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // Same effect as BackCommand, for use where a by listener is needed.
    Platform.instance().exit();
  }
}
