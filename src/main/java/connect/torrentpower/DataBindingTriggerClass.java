/*
 * Empty class whose annotation marks this module for data binding build processing.
 */
package connect.torrentpower;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
