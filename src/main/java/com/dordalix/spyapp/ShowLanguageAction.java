package com.dordalix.spyapp;

import unnamed.bx;
import unnamed.by;

class ShowLanguageAction implements by
{
  
  final SpyMidlet midlet;
  
  ShowLanguageAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void b(bx event)
  {
    // Reopens the language menu once a language is stored.
    SpyMidlet.buildLanguageMenu(midlet).am();
  }
}
