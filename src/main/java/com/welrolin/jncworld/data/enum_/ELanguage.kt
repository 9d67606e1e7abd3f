package com.welrolin.jncworld.data.enum_

/**
 * Languages the app offers; the constant name is what is stored and sent as "lang".
 */
enum class ELanguage {
    en, de
}
