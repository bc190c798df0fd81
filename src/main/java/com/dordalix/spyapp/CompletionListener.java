/*
 * Callback that TypewriterPanel invokes after revealing its last line.
 */
package com.dordalix.spyapp;

public interface CompletionListener {

  public void onComplete();

}
