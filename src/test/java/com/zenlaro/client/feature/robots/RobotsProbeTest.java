package com.zenlaro.client.feature.robots;

import android.app.Activity;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotsProbeTest {
    @Test
    public void probe() throws Exception {
        Activity main = TestSupport.openMain();
        System.out.println("MAIN " + main);
        main.findViewById(R.id.robots).performClick();
        Activity robots = TestSupport.followNext();
        TestSupport.settle();
        System.out.println("ROBOTS " + robots + " " + ((android.widget.TextView) robots.findViewById(R.id.robot_text)).getText()
          + " enabled=" + robots.findViewById(R.id.robot_add).isEnabled());
    }
}
