/*
 * Empty abstract base for the app's support-library fragments; it adds no behavior.
 */
package com.zenlaro.client.base2;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
