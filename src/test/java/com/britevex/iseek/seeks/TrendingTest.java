/*
 * Posts four seeks across two cities and checks the Mysuru trend page. Mysuru has Gym twice
 * (Gokulam and Kuvempunagar) and Yoga once. The Bengaluru Gym seek must be left out. So two rows
 * are expected, with Gym first because it was sought more often.
 */
package com.britevex.iseek.seeks;

import com.britevex.iseek.Shown;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.fragments.TrendInCityFragment;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrendingTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void cityPageListsMostSoughtFirst() throws Exception {
        OTP asha = Seekers.signedUp("9000000911");
        OTP ravi = Seekers.signedUp("9000000912");
        Seekers.post(asha, "Yoga", "Gokulam, Mysuru");
        Seekers.post(ravi, "Gym", "Gokulam, Mysuru");
        Seekers.post(ravi, "Gym", "Kuvempunagar, Mysuru");
        Seekers.post(asha, "Gym", "Indiranagar, Bengaluru");

        Seekers.signIn(asha);
        // The city the fragment shows is taken from this preference, so it must be set before the
        // fragment is added.
        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDSCITY, "Mysuru", RuntimeEnvironment.getApplication());
        FragmentActivity host = Seekers.showing(new TrendInCityFragment());
        RecyclerView list = host.findViewById(R.id.trendsinlocationlist);
        assertTrue(Host.waitFor(() -> list.getAdapter() != null));

        List<String> rows = Shown.rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("Gym | Gokulam, Mysuru"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Yoga | Gokulam, Mysuru"));
    }
}
