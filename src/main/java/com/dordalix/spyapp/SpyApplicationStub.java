/*
 * MIDlet entry point that hands its lifecycle to one SpyMidlet. startApp sets up the platform, its
 * build properties and the midlet only on the first call, then starts the midlet each time.
 * pauseApp stops it and destroyApp destroys it.
 */
package com.dordalix.spyapp;

import javax.microedition.midlet.MIDlet;

import unnamed.Platform;

public class SpyApplicationStub extends MIDlet {

  public static final String PACKAGE_NAME = "com.dordalix.spyapp";
  public static final String BUILT_BY_USER = "developer@builder.example";
  public static final String BUILD_KEY = "YOUR_BUILD_KEY";

  private boolean firstStart;
  private SpyMidlet spyMidlet;

  public SpyApplicationStub() {
    firstStart = true;
    spyMidlet = new SpyMidlet();
  }

  public void startApp() {
    // Platform.init runs before any Platform.instance() call here; later resumes skip setup and
    // only call start.
    if (firstStart) {
      Platform.init(this);
      Platform.instance().setProperty("package_name", PACKAGE_NAME);
      Platform.instance().setProperty("built_by_user", BUILT_BY_USER);
      Platform.instance().setProperty("build_key", BUILD_KEY);
      spyMidlet.init(this);
      firstStart = false;
    }
    spyMidlet.start();
  }

  public void pauseApp() {
    spyMidlet.stop();
  }

  public void destroyApp(boolean unconditional) {
    spyMidlet.destroy();
  }

}
