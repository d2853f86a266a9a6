package co.kr.sydatro.dokdokkids.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import co.kr.sydatro.dokdokkids.utils.GLLog;

import java.io.IOException;

/**
 * Plays one clip at a time with a MediaPlayer onto this TextureView. setDataSource loads a clip and
 * prepares it in the background; play starts it once it is prepared. The listener hears when a clip
 * is prepared and when it ends.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public enum ScaleType {
        /**
         * The clip fills the view as it is, with no scaling of its own.
         */
        NOPE
    }

    private MediaPlayer mMediaPlayer;
    private MediaPlayerListener mListener;
    private boolean mLooping = false;
    private boolean mIsPrepared = false;
    private boolean mIsPlayCalled = false;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Makes the player, or empties the one there is.
     */
    public void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        mIsPrepared = false;
        mIsPlayCalled = false;
        if (isAvailable()) {
            mMediaPlayer.setSurface(new Surface(getSurfaceTexture()));
        }
    }

    public void setDataSource(Context context, Uri uri) {
        initPlayer();
        try {
            mMediaPlayer.setDataSource(context, uri);
        } catch (IOException e) {
            GLLog.e("video data source : " + e.getMessage());
            return;
        }
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mIsPrepared = true;
                if (mListener != null) {
                    mListener.onVideoPrepared();
                }
                if (mIsPlayCalled) {
                    mediaPlayer.start();
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mediaPlayer) {
                if (mLooping) {
                    // Starts the clip over once the player is done with its end.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mIsPrepared && mIsPlayCalled && !mediaPlayer.isPlaying()) {
                                mediaPlayer.seekTo(0);
                                mediaPlayer.start();
                            }
                        }
                    });
                } else if (mListener != null) {
                    mListener.onVideoEnd();
                }
            }
        });
        mMediaPlayer.prepareAsync();
    }

    /**
     * NOPE draws the clip over the whole view with no transform of its own.
     */
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.NOPE) {
            setTransform(null);
        }
    }

    /**
     * A looping clip starts over at its end, and the listener hears no end.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    /**
     * Starts the clip, or starts it as soon as it is prepared.
     */
    public void play() {
        mIsPlayCalled = true;
        if (mIsPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mIsPlayCalled = false;
        if (mIsPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops the clip and goes back to its start; play starts it again.
     */
    public void stop() {
        pause();
        if (mIsPrepared) {
            mMediaPlayer.seekTo(0);
        }
    }

    /**
     * Releases the player; initPlayer or setDataSource makes a new one.
     */
    public void clear() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsPrepared = false;
        mIsPlayCalled = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(new Surface(surfaceTexture));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public interface MediaPlayerListener {
        void onVideoPrepared();

        void onVideoEnd();
    }
}
