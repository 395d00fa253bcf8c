/*
 * An ActiveAndroid content provider whose configuration lists the app's model classes.
 * ActiveAndroid builds its database setup from this configuration, so only models added here take
 * part in it.
 */
package com.telneria.nepalirashifal.utils;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.GotraTharAA;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.MantraAA;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.MuhuratAA;
import com.telneria.nepalirashifal.model.gotra_thar_prawar.SapanaKoArthaAA;
import com.telneria.nepalirashifal.model.grahadasha.GrahadasaAA;
import com.telneria.nepalirashifal.model.telneria.TelneriaDetailAA;
import com.telneria.nepalirashifal.model.telneria.TelneriaSamparkaAA;
import com.telneria.nepalirashifal.model.telneria.TelneriaTipsAA;
import com.telneria.nepalirashifal.model.nirnay.NirnayaAA;
import com.telneria.nepalirashifal.model.rashifaladesh.RashifaladeshAA;
import com.telneria.nepalirashifal.model.video.VideoAA;

public class DatabaseContentProvider extends ContentProvider {

    @Override
    protected Configuration getConfiguration() {
        // The builder is made from the provider's own context, which ContentProvider supplies once
        // the provider has been created.
        Configuration.Builder builder = new Configuration.Builder(getContext());

        // Each addModelClass call registers one model with the configuration; a model left out of
        // this list is not part of it.
        builder.addModelClass(RashifaladeshAA.class);
        builder.addModelClass(VideoAA.class);
        builder.addModelClass(TelneriaSamparkaAA.class);
        builder.addModelClass(NirnayaAA.class);
        builder.addModelClass(TelneriaTipsAA.class);
        builder.addModelClass(TelneriaSamparkaAA.class);
        builder.addModelClass(TelneriaDetailAA.class);
        builder.addModelClass(GrahadasaAA.class);
        builder.addModelClass(SapanaKoArthaAA.class);
        builder.addModelClass(MuhuratAA.class);
        builder.addModelClass(MantraAA.class);
        builder.addModelClass(GotraTharAA.class);


        // create() turns the collected model list into the Configuration that ActiveAndroid uses
        // for this provider.
        return builder.create();
    }
}
