// Stand-in for Taobao anet AwcnConfig (real SDK calls its servers): the flag whether ACCS sessions may not be
// created in the background.
package anet.channel;

public class AwcnConfig {
    public static boolean accsSessionCreateForbiddenInBg;
}
