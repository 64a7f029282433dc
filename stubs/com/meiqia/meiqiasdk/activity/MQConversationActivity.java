// Stand-in for the Meiqia chat SDK's MQConversationActivity (not served by any registry): a plain screen that says
// it is the customer-service chat and shows the "customizedId" extra it was started with; no chat with Meiqia's
// servers happens.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("Customer-service chat\n(stand-in: no chat service here)\n\nCustomer id: "
                + getIntent().getStringExtra("customizedId"));
        setContentView(text);
    }
}
