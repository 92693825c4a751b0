/*
 * Turns the screen into a landscape drum pad with the same eleven samples and button wiring as the
 * other kits, differing in its layout and in its slide target, kit3. onCreate binds the thirteen
 * buttons to onClick, reads the music volume once and loads every sample into one shared
 * SoundPool, storing each returned sound ID in a single-entry map. onClick fetches the ID for the
 * pressed pad and plays it; quit and slide end the screen, and onDestroy then releases the pool.
 */
package com.galvivan.prodrummer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

public class kit2 extends Activity implements View.OnClickListener{
    AudioManager soundManager;
    /**
     * Created and filled in onCreate, used by onClick and released in onDestroy, after which no
     * pad can play.
     */
    SoundPool soundPool;
    /**
     * Each map holds exactly one entry under key SOUND_BUZZ, the sound ID returned by
     * soundPool.load; map numbers do not match button names, e.g. soundPoolMap4 holds the stick
     * sample played by drum10.
     */
    HashMap<Integer, Integer> soundPoolMap;
    HashMap<Integer, Integer> soundPoolMap2;
    HashMap<Integer, Integer> soundPoolMap3;
    HashMap<Integer, Integer> soundPoolMap4;
    HashMap<Integer, Integer> soundPoolMap5;
    HashMap<Integer, Integer> soundPoolMap6;
    HashMap<Integer, Integer> soundPoolMap7;
    HashMap<Integer, Integer> soundPoolMap8;
    HashMap<Integer, Integer> soundPoolMap9;
    HashMap<Integer, Integer> soundPoolMap10;
    HashMap<Integer, Integer> soundPoolMap11;
    final int  SOUND_BUZZ = 1;
    /**
     * Volume index of the music stream taken once in onCreate; device volume changes made while
     * this screen is open do not reach play.
     */
    int streamVolume;
    
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // setContentView comes before every findViewById, which returns null without a layout
            // and would make the listener calls throw.
            setContentView(R.layout.kit2);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
            
            Button slide = (Button) findViewById(R.id.slide);
            slide.setOnClickListener(this);
            Button quit = (Button) findViewById(R.id.quit);
            quit.setOnClickListener(this);
            Button cy1 = (Button) findViewById(R.id.cy);
            cy1.setOnClickListener(this);
            Button cy2 = (Button) findViewById(R.id.cy2);
            cy2.setOnClickListener(this);
            Button cy3 = (Button) findViewById(R.id.cy3);
            cy3.setOnClickListener(this);
            Button drum1 = (Button) findViewById(R.id.drum);
            drum1.setOnClickListener(this);
            Button drum2 = (Button) findViewById(R.id.drum2);
            drum2.setOnClickListener(this);
            Button drum3 = (Button) findViewById(R.id.drum3);
            drum3.setOnClickListener(this);
            Button drum4 = (Button) findViewById(R.id.drum4);
            drum4.setOnClickListener(this);
            Button drum9 = (Button) findViewById(R.id.drum9);
            drum9.setOnClickListener(this);
            Button drum7 = (Button) findViewById(R.id.drum7);
            drum7.setOnClickListener(this);
			Button drum10 = (Button) findViewById(R.id.drum10);
            drum10.setOnClickListener(this);
            Button drum6 = (Button) findViewById(R.id.drum6);
            drum6.setOnClickListener(this);
            
            soundManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            streamVolume = soundManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            
            // Allows 16 simultaneous streams on the music stream whose volume was read above; 100
            // is the sample-rate-converter quality argument.
            soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
            soundPoolMap = new HashMap<Integer, Integer>();
            soundPoolMap2 = new HashMap<Integer, Integer>();
            soundPoolMap3 = new HashMap<Integer, Integer>();
            soundPoolMap4 = new HashMap<Integer, Integer>();
            soundPoolMap5 = new HashMap<Integer, Integer>();
            soundPoolMap6 = new HashMap<Integer, Integer>();
            soundPoolMap7 = new HashMap<Integer, Integer>();
            soundPoolMap8 = new HashMap<Integer, Integer>();
            soundPoolMap9 = new HashMap<Integer, Integer>();
            soundPoolMap10 = new HashMap<Integer, Integer>();
            soundPoolMap11 = new HashMap<Integer, Integer>();
            // Each load gives back a sound ID at priority 0; the eleven IDs are what onClick
            // passes to play.
            soundPoolMap.put(SOUND_BUZZ, soundPool.load(this,R.raw.crash,0));
            soundPoolMap2.put(SOUND_BUZZ, soundPool.load(this,R.raw.crash2,0));
            soundPoolMap3.put(SOUND_BUZZ, soundPool.load(this,R.raw.crash3,0));
            soundPoolMap4.put(SOUND_BUZZ, soundPool.load(this,R.raw.stick,0));
            soundPoolMap5.put(SOUND_BUZZ, soundPool.load(this,R.raw.clap,0));
            soundPoolMap6.put(SOUND_BUZZ, soundPool.load(this,R.raw.snare2,0));
            soundPoolMap7.put(SOUND_BUZZ, soundPool.load(this,R.raw.snare3,0));
            soundPoolMap8.put(SOUND_BUZZ, soundPool.load(this,R.raw.snare4,0));
            soundPoolMap9.put(SOUND_BUZZ, soundPool.load(this,R.raw.snare,0));
            soundPoolMap10.put(SOUND_BUZZ, soundPool.load(this,R.raw.tom,0));
            soundPoolMap11.put(SOUND_BUZZ, soundPool.load(this,R.raw.kick,0));
            
        }

        public void onClick(View v) {
            Intent intent;
          switch (v.getId()) {
            case R.id.quit:
                 finish();
                 break;
            case R.id.slide:
                // Starts kit3 and finishes this screen, keeping a single kit above the menu on the
                // back stack as the screens cycle kit1, kit2, kit3, kit1.
                intent = new Intent(this, kit3.class);  
                startActivity(intent);
                finish();
                break;
            case R.id.cy:
          		 // One-shot playback: left and right volume are both streamVolume, priority 1,
          		 // loop 0 plays once, rate 1.0f is normal speed; pressing cy looks up key 1 in
          		 // soundPoolMap and plays the crash sample.
          		 soundPool.play(soundPoolMap.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
          	     break;
            case R.id.cy2:
           		 soundPool.play(soundPoolMap2.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
         	     break;
            case R.id.cy3:
           		 soundPool.play(soundPoolMap3.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
         	     break;
            case R.id.drum:
           		 // Drum pads map out of order: drum to snare2, drum2 to snare3, drum3 to snare4,
           		 // drum4 to snare.
           		 soundPool.play(soundPoolMap6.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
         	     break;
            case R.id.drum2:
           		 soundPool.play(soundPoolMap7.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
         	     break;
            case R.id.drum3:
           		 soundPool.play(soundPoolMap8.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
           	     break;
            case R.id.drum4:
          		 soundPool.play(soundPoolMap9.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
        	     break;
            case R.id.drum7:
       		 	 // drum7 plays clap, drum9 tom, drum6 kick and drum10 stick.
       		 	 soundPool.play(soundPoolMap5.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
     	     	 break;
            case R.id.drum9:
       		 	 soundPool.play(soundPoolMap10.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
     	     	 break;
            case R.id.drum6:
       		 	 soundPool.play(soundPoolMap11.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
     	     	 break;
            case R.id.drum10:
       		 	 soundPool.play(soundPoolMap4.get(SOUND_BUZZ), streamVolume, streamVolume, 1, 0, 1.0f);
        		 break;
          }
        }

        
        /**
         * Reached after finish() from quit or slide, so this pool is dropped while the next kit
         * screen loads its own.
         */
        public void onDestroy() {
            super.onDestroy();
            // Frees the pool and its eleven samples, which would otherwise outlive this screen.
            soundPool.release();
        }
   }
