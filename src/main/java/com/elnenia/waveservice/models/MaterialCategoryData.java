/*
 * Holds a material category's numeric id and its category name.
 */
package com.elnenia.waveservice.models;

/**
 * Class for MaterialCategoryData
 */
@SuppressWarnings("unused")
public class MaterialCategoryData {
    public int MaterialCategoriesId;
    public String Category;
}
