/*
 * Wraps an OptionsPickerView as a two- or three-level province, city and district picker built
 * from an Area tree. The constructor builds the picker and then calls buildData, which flattens
 * the tree into parallel name and id lists indexed the same way as the wheel positions. The select
 * callback reads those lists at the chosen positions to fill an Address2 for the listener.
 * hasDistrict decides both whether the third wheel is shown and whether the district fields are
 * filled.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brameza.yylm.model.Address2;
import com.brameza.yylm.model.Area;

import java.util.ArrayList;
import java.util.List;

public class RegionPicker {
    private OptionsPickerView<String> picker;

    private List<Area> areas;

    /**
     * provinceNames.get(i) and provinceIds.get(i) describe the same area, and the city and
     * district lists below repeat this pairing one and two levels deeper.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<Integer> provinceIds = new ArrayList<>();

    private List<List<String>> cityNames = new ArrayList<>();
    private List<List<Integer>>cityIds = new ArrayList<>();

    private List<List<List<String>>> districtNames = new ArrayList<>();
    private List<List<List<Integer>>> districtIds = new ArrayList<>();

    public RegionPicker(Context context, List<Area> areas, OnRegionSelectedListener listener, boolean hasDistrict) {
        this.areas = areas;
        // The wheel positions index straight into the parallel lists. Any failed lookup is caught
        // and printed, and the listener is then not called.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pv = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            try {
                Address2 address = new Address2();
                address.setProvice(provinceNames.get(options1));
                address.setProviceId(provinceIds.get(options1));

                address.setCity(cityNames.get(options1).get(option2));
                address.setCityId(cityIds.get(options1).get(option2));

                // In two-level mode the district wheel does not exist, so options3 is not used and
                // the district fields stay unset.
                if(hasDistrict) {
                    address.setDistrict(districtNames.get(options1).get(option2).get(options3));
                    address.setDistrictId(districtIds.get(options1).get(option2).get(options3));
                }
                if(listener != null) listener.onSelected(address);

            }catch (Exception e){
                e.printStackTrace();
            }

        });

        // Non-dialog mode of the picker library.
        pv.isDialog(false);
        pv.setContentTextSize(15);
        pv.setLineSpacingMultiplier(2.7f);

        this.picker = pv.build();

        // Must run after build(), because buildData calls setPicker and setSelectOptions on the
        // built picker.
        buildData(hasDistrict);
    }

    /**
     * 生成数据
     */
    private void buildData(boolean hasDistrict) {
        for(int i = 0; i<areas.size(); i++) {
            List<String> cityNamesItem = new ArrayList<>();
            List<Integer> cityIdsItem = new ArrayList<>();

            List<List<String>> districtNamesItem = new ArrayList<>();
            List<List<Integer>> districtIdsItem = new ArrayList<>();

            // A province with no children still gets one placeholder city, "" with id -1, so every
            // province index has a city list the picker can show.
            if(areas.get(i).getChilds() != null && areas.get(i).getChilds().size() > 0 ) {
                for (int j = 0; j < areas.get(i).getChilds().size(); j++) {
                    cityNamesItem.add(areas.get(i).getChilds().get(j).getAreaName());
                    cityIdsItem.add(areas.get(i).getChilds().get(j).getAreaId());

                    // These locals shadow the fields of the same name only inside this loop body.
                    // The adds after the loop therefore go to the fields.
                    List<String> districtNames = new ArrayList<>();
                    List<Integer> districtIds = new ArrayList<>();
                    // A city with no districts gets a single placeholder district, "" with id -1,
                    // for the same reason.
                    if(areas.get(i).getChilds().get(j).getChilds() != null && areas.get(i).getChilds().get(j).getChilds().size() > 0 ) {
                        for (int k = 0; k < areas.get(i).getChilds().get(j).getChilds().size(); k++) {
                            districtNames.add(areas.get(i).getChilds().get(j).getChilds().get(k).getAreaName());
                            districtIds.add(areas.get(i).getChilds().get(j).getChilds().get(k).getAreaId());

                        }
                    }else{
                        districtNames.add("");
                        districtIds.add(-1);
                    }

                    districtNamesItem.add(districtNames);
                    districtIdsItem.add(districtIds);
                }
            }else{
                cityNamesItem.add("");
                cityIdsItem.add(-1);

                // The placeholder city list doubles as its district list. A province with no
                // cities ends up as cities [""]/[-1] and districts [[""]]/[[-1]], so selecting it
                // reports city "" with id -1.
                districtNamesItem.add(cityNamesItem);
                districtIdsItem.add(cityIdsItem);
            }

            provinceNames.add(areas.get(i).getAreaName());
            provinceIds.add(areas.get(i).getAreaId());

            cityNames.add(cityNamesItem);
            cityIds.add(cityIdsItem);

            districtNames.add(districtNamesItem);
            districtIds.add(districtIdsItem);
        }

        if(hasDistrict) {
            picker.setPicker(provinceNames, cityNames, districtNames);
        }else {
            picker.setPicker(provinceNames, cityNames);
        }
        // Each wheel starts on its first entry.
        picker.setSelectOptions(0, 0, 0);
    }

    /**
     * 显示
     */
    public void show() {
        if (picker != null) picker.show();
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (picker == null) return;
        picker.dismiss();
        // After hiding, the translucent status flag is set on the picker's dialog window, but only
        // when a dialog exists.
        if (picker.getDialog() != null) picker.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    /**
     * 地址选择监听
     */
    public interface OnRegionSelectedListener {

        void onSelected(Address2 address);
    }
}
