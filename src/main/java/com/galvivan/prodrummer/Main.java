/*
 * Shows the landscape, full-screen start menu: three buttons each open one of the kit screens, one
 * opens the about screen and one closes the menu. onCreate binds all five buttons to this
 * activity, and onClick picks the action from the clicked view's ID.
 */
package com.galvivan.prodrummer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class Main extends Activity implements View.OnClickListener{
        
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            // The layout must be set before findViewById, which would otherwise return null and
            // make the setOnClickListener calls below throw.
            setContentView(R.layout.main); // Xml (menu layout)
              Button Kit1 = (Button) findViewById(R.id.kit1);
              Kit1.setOnClickListener(this);
              Button Kit2 = (Button) findViewById(R.id.kit2);
              Kit2.setOnClickListener(this);
              Button Kit3 = (Button) findViewById(R.id.kit3);
              Kit3.setOnClickListener(this);
              Button About = (Button) findViewById(R.id.about);
              About.setOnClickListener(this);
              Button Quit = (Button) findViewById(R.id.quit);
              Quit.setOnClickListener(this);
        }

        public void onClick(View v) {
            Intent intent;
          switch (v.getId()) {
            case R.id.kit1:
                // The menu is not finished here, so it stays on the back stack under the started
                // screen and Back from a kit or about returns to it.
                intent = new Intent(this, kit1.class);  
                startActivity(intent);
                break;
            case R.id.kit2:
                  intent = new Intent(this, kit2.class);  
                  startActivity(intent);
                  break;       
            case R.id.kit3:
                  intent = new Intent(this, kit3.class);  
                  startActivity(intent);
                  break;
            case R.id.about:
            	intent = new Intent(this, about.class);  
            	startActivity(intent);
            	break;
            case R.id.quit:
                 // Ends only this menu activity; a view ID with no matching case leaves the switch
                 // without any action.
                 finish();
                 break;
          }
        }

        
   }
