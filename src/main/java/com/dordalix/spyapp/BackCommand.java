/*
 * Named command that, when triggered, asks the platform singleton to exit the whole application.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Platform;

class BackCommand extends Command
{
  
  final SpyMidlet midlet;
  
  BackCommand(SpyMidlet midlet, String name)
  {
    super(name);
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    Platform.instance().exit();
  }
}
