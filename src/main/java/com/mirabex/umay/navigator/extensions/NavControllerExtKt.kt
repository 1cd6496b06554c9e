package com.mirabex.umay.navigator.extensions
