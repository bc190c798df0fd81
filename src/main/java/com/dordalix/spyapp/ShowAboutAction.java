/*
 * Listener that opens a dialog titled ABOUT, with the translated ABOUT_TEXT string and one OK
 * button.
 */
package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Dialog;

class ShowAboutAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  ShowAboutAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    Dialog.show("ABOUT", SpyMidlet.getStrings(midlet).get("ABOUT_TEXT", null), "OK", null);
  }
}
