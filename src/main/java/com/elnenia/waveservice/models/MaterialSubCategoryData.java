/*
 * Holds a material subcategory's numeric id and its subcategory name.
 */
package com.elnenia.waveservice.models;

/**
 * Class for MaterialSubCategoryData
 */
@SuppressWarnings("unused")
public class MaterialSubCategoryData {

    public int MaterialSubCategoriesId;
    public String SubCategory;
}
