package com.dordalix.spyapp;

import unnamed.ar;
import unnamed.bx;
import unnamed.by;

class BackAction implements by
{
  
  final SpyMidlet midlet;
  
  BackAction(SpyMidlet nativeclass)
  {
    midlet = nativeclass;
  }
  
  public void b(bx event)
  {
    // Same effect as BackCommand, for use where a by listener is needed.
    ar.a().f();
  }
}
