package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

class ShowPanelAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  ShowPanelAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // Redisplays the current form without rebuilding it.
    SpyMidlet.getCurrentForm(midlet).back();
  }
}
