package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Platform;

class BackAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  BackAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // Same effect as BackCommand, for use where a listener is needed.
    Platform.instance().exit();
  }
}
