package com.dordalix.spyapp;

import unnamed.bx;
import unnamed.by;

class ShowHelpAction implements by
{
  
  final SpyMidlet midlet;
  
  ShowHelpAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // The key is passed through, not displayed text; the form resolves it.
    SpyMidlet.buildMessageForm(midlet, "HELP_TEXT").am();
  }
}
