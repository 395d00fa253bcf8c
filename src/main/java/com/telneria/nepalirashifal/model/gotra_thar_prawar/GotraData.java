package com.telneria.nepalirashifal.model.gotra_thar_prawar;

/** Holder type of the gotra and mantra screens' unused gotraData/mantraData fields. */
public class GotraData {
}
