/*
 * Shows a fixed landscape, full-screen information screen from its layout, with no buttons wired
 * and no state kept; Back returns to the menu, which started it without finishing.
 */
package com.galvivan.prodrummer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

public class about extends Activity{
        
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            setContentView(R.layout.about);
        }

        
   }
