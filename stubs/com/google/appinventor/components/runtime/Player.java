// Stand-in for the component framework's Player component: a non-visible component that plays a
// stream through an android.media.MediaPlayer. Only the members this project calls.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class Player extends AndroidNonvisibleComponent {
  // Made on the first Source and reset for later ones.
  private MediaPlayer player;
  // True once the current source is prepared, so Start and Pause act only on a playable player.
  private boolean prepared;

  public Player(ComponentContainer container) {
    super(container.$form());
  }

  /** Sets the media URL and prepares it, so Start can play it. */
  public void Source(String url) {
    prepared = false;
    if (player == null) {
      player = new MediaPlayer();
    } else {
      player.reset();
    }
    try {
      player.setDataSource(url);
      player.prepare();
      prepared = true;
    } catch (IOException e) {
      // A source that cannot be loaded is only logged here, while the framework's Player reports
      // it through the form's ErrorOccurred event.
      Log.e("Player", "Cannot load " + url, e);
      player.reset();
    }
  }

  /** Starts or resumes playing the prepared source. Without a source it does nothing. */
  public void Start() {
    if (prepared && !player.isPlaying()) {
      player.start();
    }
  }

  /** Pauses playing. If nothing is playing it does nothing. */
  public void Pause() {
    if (prepared && player.isPlaying()) {
      player.pause();
    }
  }
}
