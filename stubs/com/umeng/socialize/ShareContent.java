// Stand-in for the umeng share SDK's ShareContent: what a share panel would send.
package com.umeng.socialize;

public class ShareContent {
}
