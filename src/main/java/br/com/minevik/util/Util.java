/*
 * Static helpers: a debug logger with a fixed tag and message prefix, and the camera's horizontal
 * and vertical midpoints read from ResourceManager.
 */
package br.com.minevik.util;

import android.util.Log;

import br.com.minevik.resources.ResourceManager;

public class Util {

    public static void Imprime(String mensagem) {
        String log = "Marco : ";
        Log.d("LogMarco", log + mensagem);
    }


    public static float meioTelaEixoX() {
        return ResourceManager.getInstance().camera.getWidth() / 2;
    }
    public static float meioTelaEixoY() {
        return ResourceManager.getInstance().camera.getHeight() / 2;
    }

}
