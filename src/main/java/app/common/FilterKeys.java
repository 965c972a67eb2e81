/*
 * Lists string keys in two arrays: ten in tabKeys and five in shortTabKeys, both starting with
 * random.
 */
package app.common;

public interface FilterKeys {
  String[] tabKeys = {


    "random",


    "local",


    "a",


    "b",


    "c",


    "d",


    "zui_mei",


    "e",


    "f",


    "g"
  };


  String[] shortTabKeys = {
    "random",


    "hot",


    "d",


    "w",


    "zui_mei"
  };

}
