package com.midarel.exhibition.model;

/**
 * Result of the translate endpoint (ExhibitionLiveManager.goTranslate). No caller reads a field of
 * it yet, so it holds none.
 */
public class TranslateInfo {
}
