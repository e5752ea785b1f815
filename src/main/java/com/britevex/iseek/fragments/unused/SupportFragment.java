/*
 * Collects a support message: the user picks feedback or bug with radio buttons, types a
 * description and presses Submit. The click checks only that the description is not empty, thanks
 * the user with a toast worded by the chosen type, and starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The user id and auth token are read from shared preferences when the
 * view is created.
 */
package com.britevex.iseek.fragments.unused;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

public class SupportFragment extends Fragment {

    Context context;
    EditText bugdescriptiontext;
    Button bugsubmitbtn;
    RadioGroup radioGroup;
    RadioButton radiofeedbackbtn,radiobugbtn;
    String userid = null;
    /**
     * Set on each Submit from the radio buttons; if neither is checked it keeps its earlier value,
     * which starts empty.
     */
    String type = "";
    private String authtoken = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.support_fragment, container, false);


        getActivity().getIntent();

        getActivity().setTitle("Support & Feedback");

        // Keeps this fragment instance across configuration changes such as rotation, so fields
        // like type keep their values.
        setRetainInstance(true);

        context = getActivity();

        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);


        bugdescriptiontext = (EditText) rootView.findViewById(R.id.bugdescriptiontext);
        bugsubmitbtn = (Button) rootView.findViewById(R.id.bugsubmitbtn);

        radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        radiofeedbackbtn = (RadioButton) rootView.findViewById(R.id.radiofeedbackbtn);
        radiobugbtn = (RadioButton) rootView.findViewById(R.id.radiobugbtn);

        bugsubmitbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (radiofeedbackbtn.isChecked())
                    type = "feedback";

                if (radiobugbtn.isChecked())
                    type = "bug";

                // Only an exactly empty string is rejected; text made only of spaces passes.
                if (bugdescriptiontext.getText().toString().equals("")) {
                    Toast.makeText(context,"Please provide some details then press Submit",Toast.LENGTH_LONG).show();

                } else {

                    String message = "";

                    // Any type other than feedback, including the empty default, gets the
                    // bug-report thanks.
                    if(type.equalsIgnoreCase("feedback"))
                        message = "Thanks for your feedback.";
                    else
                        message = "Thanks for reporting Bug.";
                    Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                    Intent mainActivity =  new Intent(context, HomeActivity.class);
                    // If HomeActivity is already in the task, the activities above it are finished
                    // and it comes to the front.
                    mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainActivity);
                }


            }
        });


        return rootView;
    }



    public void setupView() {
    }

}
