package com.dordalix.spyapp;

import unnamed.ActionEvent;
import unnamed.ActionListener;

/**
 * Runs when English is chosen: reloads the strings, stores the locale and rebuilds the main menu.
 */
class SetEnglishAction implements ActionListener
{
  
  final SpyMidlet midlet;
  
  SetEnglishAction(SpyMidlet midlet)
  {
    this.midlet = midlet;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // The strings are reloaded before the main menu is rebuilt, so the new menu shows English
    // labels.
    SpyMidlet.getStrings(midlet).setLanguage(SpyMidlet.getTheme(midlet).getString("loc", "en"));
    // The locale is set before the main menu is built, so the menu is built for English.
    SpyMidlet.setLocale(midlet, "en");
    // Saved after setLocale so the stored value is the new locale.
    SpyMidlet.persistLocale(midlet);
    SpyMidlet.setCurrentForm(midlet, SpyMidlet.buildMainMenu(midlet));
    // On a Form, back() only shows the form, because there are no transitions.
    SpyMidlet.getCurrentForm(midlet).back();
  }
}
