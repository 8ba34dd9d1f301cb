// Stands in for a part of the Didomi consent SDK: its TV preferences activity (a type its component names).
package io.didomi.sdk;

import androidx.appcompat.app.AppCompatActivity;

import io.didomi.sdk.purpose.ctv.TVPurposesViewModel;
import io.didomi.sdk.vendors.TVVendorsViewModel;

public class TVPreferencesDialogActivity extends AppCompatActivity {
    TVPurposesViewModel purposesModel;
    TVVendorsViewModel vendorsModel;
}
