package com.mirabex.parakod.facelift.util

/**
 * Marks a fragment that takes part in its host's back handling (the home page pages).
 */
interface BackPressedHandler
