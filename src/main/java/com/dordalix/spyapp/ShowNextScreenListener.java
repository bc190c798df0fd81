/*
 * Completion callback that shows the language menu while no locale is set; otherwise it rebuilds
 * the main menu, stores it as current and shows it.
 */
package com.dordalix.spyapp;

class ShowNextScreenListener implements CompletionListener
{
  
  final SpyMidlet midlet;
  
  ShowNextScreenListener(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void onComplete()
  {
    if (SpyMidlet.getLocale(midlet) == null)
    {
      SpyMidlet.buildLanguageMenu(midlet).show();
    }
    else
    {
      SpyMidlet.setCurrentForm(midlet, SpyMidlet.buildMainMenu(midlet));
      SpyMidlet.getCurrentForm(midlet).show();
    }
  }
}
