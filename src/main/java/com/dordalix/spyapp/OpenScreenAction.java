package com.dordalix.spyapp;

import unnamed.bx;
import unnamed.by;

class OpenScreenAction implements by
{
  
  final SpyMidlet midlet;
  
  OpenScreenAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // The event source is cast to String; the current form is passed along with it.
    SpyMidlet.buildSearchForm(midlet, (String)event.l(), SpyMidlet.getCurrentForm(midlet)).am();
  }
}
