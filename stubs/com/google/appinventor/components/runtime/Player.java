// Stand-in for the component framework's Player component: a non-visible component that plays a
// sound or stream through an android.media.MediaPlayer. Only the members this project calls.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

public class Player extends AndroidNonvisibleComponent implements OnDestroyListener {
  /** Error number (chosen for this stand-in) for a source that cannot be set or prepared. */
  static final int ERROR_UNABLE_TO_LOAD = 1801;

  // Made on the first Source and reused (reset) for later ones; released when the form goes away.
  private MediaPlayer player;
  // True once the current source is prepared, so Start and Pause act only on a playable player.
  private boolean prepared;

  public Player(ComponentContainer container) {
    super(container.$form());
    form.registerForOnDestroy(this);
  }

  /**
   * Sets the media: a URL (anything with "://") or the path of an asset. The player is prepared
   * at once, so Start can play it. An empty path just drops the old source. A source that fails
   * goes to the form's ErrorOccurred and leaves the player without a source.
   */
  public void Source(String path) {
    path = path == null ? "" : path.trim();
    prepared = false;
    if (player == null) {
      player = new MediaPlayer();
    } else {
      player.reset();
    }
    if (path.isEmpty()) {
      return;
    }
    try {
      if (path.contains("://")) {
        player.setDataSource(path);
      } else {
        try (AssetFileDescriptor fd = form.getAssets().openFd(path)) {
          player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
      }
      player.prepare();
      prepared = true;
    } catch (Exception e) {
      Log.e("Player", "Cannot load " + path, e);
      player.reset();
      form.ErrorOccurred(this, "Source", ERROR_UNABLE_TO_LOAD, "Unable to load " + path);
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

  /** Releases the MediaPlayer when the form goes away. */
  @Override
  public void onDestroy() {
    prepared = false;
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
