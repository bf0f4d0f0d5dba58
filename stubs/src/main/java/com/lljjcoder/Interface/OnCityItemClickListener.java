// Stand-in for the city picker library (com.lljjcoder, not served here): the listener of the
// city picker. Written from the callers in this tree.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {
    /** The confirmed choice. */
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    /** The picker was closed without a choice. */
    void onCancel();
}
