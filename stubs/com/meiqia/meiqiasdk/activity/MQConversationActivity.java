// Stand-in for the Meiqia chat SDK's MQConversationActivity (not served by any registry): a plain screen that only holds the
// "customizedId" extra it was started with; no chat with Meiqia's servers happens.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
