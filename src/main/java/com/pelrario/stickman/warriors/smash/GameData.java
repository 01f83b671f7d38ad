/*
 * Holds one mutable static sound switch, which is on until code sets it false.
 */
package com.pelrario.stickman.warriors.smash;

public class GameData {
    
    public static boolean TOGGLE_SOUND = true;
}
