package com.britevex.iseek.activities;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    public static Boolean goToOffersFragment = false;
    public static Boolean isComingFromMovableBtn = false;
}
