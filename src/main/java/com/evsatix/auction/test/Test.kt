/*
 * Standalone entry point that encodes a fixed string as GBK bytes and prints them.
 */
package com.evsatix.auction.test

import java.nio.charset.Charset

fun main() {
    val secret=
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjzxVNmVzejzhMAz2zPXy+dJlkHTTHTVRbJMvkxBAnbNR6TzDqhDNle42ZjH9S4sJRdXAPKlPCi16TVzOIM/CzQr7NjgcK+yLtfKEBlJy/3xIIftzX16hJD2ZpP+kxgCcqI9BGIc5ELbaa/QPNOdn0ekM7bVdiHYAODfqBEtIqpnFjyv9mVcxOGqCUx0OJGbS9AkCCD0F8ZrZ7gKK0QcCc+g5ohiUVHp2ByFFcedztnwm+TtbC6yenygF/MWdONMwy0AiiYHTITpZwCP5X2ClNSABWZ5MkSM4FrR8PS20PY+CHC9WwASqSPYsxoGAES12kK3pL6/0YMPhipYq2fusBQIDAQAB"
    // Every character in the string is ASCII, so GBK gives one byte per character.
    val bytes = secret.toByteArray(Charset.forName("GBK"))
    // Prints the bytes as signed decimals separated by ", ".
    println(bytes.joinToString())
}
