/*
 * Plays short sound clips through a SoundPool and reports each load and play to the page's Cordova
 * Media module by sending JavaScript through the handler. loadSound must run first for an id: it
 * loads the file from the app's build folder and records the pool's sound id in a map.
 * startPlaying looks up that id, plays it at the current music stream volume and reports its
 * status. While the exit flag is set, playback is skipped but status is still reported.
 */
package org.apache.cordova;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class AudioShortPlayer {
    private static final String LOG_TAG = "AudioShortPlayer";

    public static int MEDIA_NONE = 0;
    public static int MEDIA_STARTING = 1;
    public static int MEDIA_RUNNING = 2;
    public static int MEDIA_PAUSED = 3;
    public static int MEDIA_STOPPED = 4;

    private static int MEDIA_STATE = 1;
    private static int MEDIA_DURATION = 2;
    private static int MEDIA_POSITION = 3;
    
    private static int MEDIA_ERROR = 9;
    private static int MEDIA_ERR_NONE_ACTIVE = 0;
    private static int MEDIA_ERR_ABORTED = 1;
    private static int MEDIA_ERR_NETWORK = 2;
    private static int MEDIA_ERR_DECODE = 3;
    private static int MEDIA_ERR_NONE_SUPPORTED = 4;
	
	/**
	 * Maps script-side ids to SoundPool sound ids; loading the same id again replaces the earlier
	 * entry.
	 */
	private HashMap<String, Integer>  mSoundIDMap  = new HashMap<String,Integer>();
	
	private SoundPool spool;
	private AudioHandler handler;
    private boolean flagOfExitFromGame;
	
	public AudioShortPlayer(AudioHandler handler){
		this.handler = handler;
		this.flagOfExitFromGame = false;
		// At most 10 streams play at once, on the music stream.
		spool = new SoundPool(10,AudioManager.STREAM_MUSIC,0);
	}
	
	public void destroy(){
		if(spool != null){
			spool.release();
		}
	}

	public void loadSound(String id, String src) {
    	int soundID = spool.load("/data/data/com.caltarix/files/build/" + src, 1);
    	// SoundPool.load returns 0 on failure, which is reported as error code 9 with reason 1, so
    	// for id "x" the page gets onStatus('x', 9, 1).
    	if(soundID == 0){
            this.handler.sendJavascript("cordova.require('cordova/plugin/Media').onStatus('" + id + "', " + MEDIA_ERROR + ", " + MEDIA_ERR_ABORTED + ");");
    	}else{
    		mSoundIDMap.put(id, soundID);
            this.handler.sendJavascript("cordova.require('cordova/plugin/Media').onStatus('" + id + "', " + MEDIA_STATE + ", "+ MEDIA_STOPPED +");");
    	}
    }
	
	public void startPlaying(String id) {
        
        AudioManager mgr = (AudioManager) handler.ctx.getBaseContext().getSystemService(Context.AUDIO_SERVICE);  
        // The raw volume index is passed unchanged as both the left and right volume to play.
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);  
          
        // a sound that failed to load was never put into the map
        Integer soundID = mSoundIDMap.get(id);
        if(soundID == null || soundID == 0){
            this.handler.sendJavascript("cordova.require('cordova/plugin/Media').onStatus('" + id + "', " + MEDIA_ERROR + ", " + MEDIA_ERR_ABORTED + ");");
    	}else{            
        	// Plays with priority 1, no loop and normal rate; while exiting, play is skipped but
        	// MEDIA_STARTING is still sent.
        	if(!flagOfExitFromGame)
        		spool.play(soundID, streamVolumeCurrent, streamVolumeCurrent, 1, 0, 1.0f);
            this.handler.sendJavascript("cordova.require('cordova/plugin/Media').onStatus('" + id + "', " + MEDIA_STATE + ", "+ MEDIA_STARTING +");");
    	}
    }


	public boolean isFlagOfExitFromGame() {
		return flagOfExitFromGame;
	}

	public void setFlagOfExitFromGame(boolean flagOfExitFromGame) {
		this.flagOfExitFromGame = flagOfExitFromGame;
	}
	
}
