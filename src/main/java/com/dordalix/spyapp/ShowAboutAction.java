package com.dordalix.spyapp;

import unnamed.aq;
import unnamed.bx;
import unnamed.by;

class ShowAboutAction implements by
{
  
  final SpyMidlet midlet;
  
  ShowAboutAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // The about text is looked up by key with a null default.
    aq.a("ABOUT", SpyMidlet.getStrings(midlet).get("ABOUT_TEXT", null), "OK", null);
  }
}
