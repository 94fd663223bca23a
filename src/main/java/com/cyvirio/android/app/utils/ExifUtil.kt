/*
 * Turns a bitmap upright using the EXIF orientation tag of the image file at a given path.
 * rotateBitmap asks getExifOrientation for the tag, maps the value to a rotation and/or mirror
 * matrix, and redraws the bitmap with it. getExifOrientation reaches the platform ExifInterface
 * only through reflection and falls back to 1 when any reflective step fails.
 */
package com.cyvirio.android.app.utils

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.IOException
import java.lang.reflect.InvocationTargetException

class ExifUtil {
    fun rotateBitmap(src: String, bitmap: Bitmap): Bitmap {
        try {
            val orientation = getExifOrientation(src)
            if (orientation == 1) {
                return bitmap
            }
            val matrix = Matrix()
            // Values 2 to 8 each get a matrix, and any other value returns the input. In the
            // combined cases the rotation is set first and the horizontal mirror is applied after
            // it; for example, 5 is turned 90 degrees and then flipped.
            when (orientation) {
                2 -> matrix.setScale(-1f, 1f)
                3 ->  matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 ->  matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> return bitmap
            }
            var oriented: Bitmap = bitmap

            // The source is recycled only after the new bitmap exists. If allocation runs out of
            // memory, the untouched input is returned instead, so callers should use the returned
            // bitmap, not the argument.
            try {
                // You try to create a new bitmap
                oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // You recycle the old one
                bitmap.recycle()
            } catch (oom: OutOfMemoryError) {
                oom.printStackTrace()
            }

            return oriented
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }


    private fun getExifOrientation(src: String): Int {
        var orientation = 1

        try {
            // ExifInterface is reached through reflection
            val exifClass = Class.forName("android.media.ExifInterface")
            val exifConstructor = exifClass.getConstructor(String::class.java)
            // A failure inside the ExifInterface constructor, such as an unreadable path, arrives
            // here wrapped in InvocationTargetException and is caught below, which leaves
            // orientation at 1.
            val exifInstance = exifConstructor.newInstance(src)
            val getAttributeInt = exifClass.getMethod("getAttributeInt", String::class.java,Int::class.java)
            val tagOrientationField = exifClass.getField("TAG_ORIENTATION")
            val tagOrientation = tagOrientationField.get(null) as String
            // getAttributeInt returns the default 1 passed here when the file has no orientation
            // tag.
            orientation = getAttributeInt.invoke(exifInstance, tagOrientation,1) as Int
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        return orientation
    }
}
