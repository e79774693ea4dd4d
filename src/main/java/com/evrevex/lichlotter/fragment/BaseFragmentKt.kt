package com.evrevex.lichlotter.fragment
